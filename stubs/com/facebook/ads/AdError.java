package com.facebook.ads;

// Stand-in for Audience Network (not served; nothing is fetched): why a load failed.
public class AdError {
    private final String mErrorMessage;

    public AdError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
