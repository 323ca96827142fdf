// Stand-in for AgentWeb (com.just.agentweb): how links to other apps are opened (ASK: after asking the user).
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /**
     * Only ASK exists here; AgentWeb also offers DERECT and DISALLOW.
     */
    public enum OpenOtherPageWays {ASK}
}
