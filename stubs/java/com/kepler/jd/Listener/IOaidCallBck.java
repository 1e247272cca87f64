// Stand-in for the JD Kepler SDK, which is not rebuilt here.
package com.kepler.jd.Listener;

public interface IOaidCallBck {
    String getOaid();
}
