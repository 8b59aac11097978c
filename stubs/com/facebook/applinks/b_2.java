// Stand-in for Facebook's app-link library (com.facebook.applinks), which no registry serves here: a plain stand-in
// with no link service behind it, so there is never a deferred app link. Told the deferred app link once fetched (null when there is none).
package com.facebook.applinks;

public interface b_2 {
    void a(c_2 appLinkData);
}
