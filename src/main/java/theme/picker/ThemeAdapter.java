/*
 * Grid adapter over the backgrounds array of the theme activity it was given, one drawable
 * resource per tile; count, items and views all index that same array, and item ids are just
 * positions.
 */
package theme.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SelectVoiceThemeActivity;

/**
 * Shows the theme screen's backgrounds as tiles of the grid.
 */
public class ThemeAdapter extends BaseAdapter {
    public final Context context;
    public final SelectVoiceThemeActivity activity;

    public ThemeAdapter(Context context, SelectVoiceThemeActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.backgrounds.length;
    }

    @Override
    public Object getItem(int position) {
        return activity.backgrounds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; otherwise a new tile is made.
        ImageView tile = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 160 dp converted to pixels: at density 2.0 each tile is 320 px tall, spanning the
        // column's full width.
        int height = (int) (160 * context.getResources().getDisplayMetrics().density);
        tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        tile.setBackgroundResource(activity.backgrounds[position]);
        return tile;
    }
}
