// Stand-in for the Lotame audience SDK (com.lotame.android), which no registry serves here: a plain stand-in that
// collects behaviours and sends them nowhere. The protocol the tracker would send with (the app names it by its binary name, CrowdControl$Protocol).
package com.lotame.android;

public enum CrowdControl$Protocol {
    HTTPS
}
