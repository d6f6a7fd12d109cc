// Stand-in for the Facebook Audience Network Ad type: the ads passed to listeners; a stand-in ad
// holds nothing to release on destroy.
package com.facebook.ads;

public interface Ad {
    default void destroy() {
    }
}
