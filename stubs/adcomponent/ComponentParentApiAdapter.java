package adcomponent;

import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentView;
import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

// Stand-in for Audience Network's parent API (not served; nothing is fetched). With the delegate
// set aside for the call, AdComponentView's public overrides run FrameLayout's own code.
public final class ComponentParentApiAdapter implements AdComponentViewParentApi {
    private final AdComponentView mView;

    public ComponentParentApiAdapter(AdComponentView view) {
        mView = view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdComponentViewApi api = mView.mAdComponentViewApi;
        mView.mAdComponentViewApi = null;
        mView.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mView.mAdComponentViewApi = api;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentViewApi api = mView.mAdComponentViewApi;
        mView.mAdComponentViewApi = null;
        mView.setLayoutParams(layoutParams);
        mView.mAdComponentViewApi = api;
    }
}
