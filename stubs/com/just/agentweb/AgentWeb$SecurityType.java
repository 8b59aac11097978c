// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: the security check a web view is set up
// with (the app names it by its binary name, AgentWeb$SecurityType).
package com.just.agentweb;

public enum AgentWeb$SecurityType {
    DEFAULT_CHECK
}
