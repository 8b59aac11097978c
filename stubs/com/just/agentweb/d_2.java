// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: the step that makes the AgentWeb from its
// builder, under its R8 name.
package com.just.agentweb;

import androidx.appcompat.app.w0_2;

public final class d_2 {
    private final c_2 builder;

    public d_2(c_2 builder) {
        this.builder = builder;
    }

    /** Makes the AgentWeb from the builder as it stands now (the app sets the client after this step is made). */
    public w0_2 a() {
        return new w0_2(new f_2(builder));
    }
}
