// Stand-in for the Branch deep-link SDK (io.branch.referral), which no registry serves here: a plain stand-in with no
// link service behind it, so a session starts with no referring link. Why a session failed to start; none does here.
package io.branch.referral;

public final class BranchError {
    private BranchError() {
    }
}
