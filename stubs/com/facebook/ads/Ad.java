// Stand-in for the Facebook Audience Network Ad type: a marker for ads passed to listeners.
package com.facebook.ads;

public interface Ad {
}
