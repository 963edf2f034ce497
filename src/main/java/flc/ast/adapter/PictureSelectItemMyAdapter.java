/*
 * Binds a grid of SelectMediaEntity items. Each row loads a thumbnail from the entity's uri, shows
 * a formatted duration only for videos, and shows a check mark plus a 1-based order taken from
 * SelectedMediaStore.selectedList. New click listeners, built on each bind, receive this adapter
 * and the bound item, so thumbnail taps and check-button taps are handled by those listener
 * classes. context and mediaList are read directly, so both must be assigned before the
 * RecyclerView asks for items or views.
 */
package flc.ast.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import app.ast.activity.ActivityBitmapCallback;
import app.ast.activity.NavClickListener;

import image.ImageLoaderUtil;

import java.util.List;

import app.callback.SelectedMediaStore;

import util.NumberFormatUtil;

public class PictureSelectItemMyAdapter extends RecyclerView.Adapter {
    public Context context;
    public List mediaList;
    public ActivityBitmapCallback clickListener;
    public NavClickListener selectListener;


    @Override
    public int getItemCount() {
        // Throws if mediaList is still null; an empty list gives zero rows.
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        SelectMediaEntity media = (SelectMediaEntity) mediaList.get(position);

        //thumbView
        Uri uri = Uri.parse(media.getUri());
        ImageLoaderUtil.load(context, uri, itemHolder.thumbView);

        //duration
        if (media.getType() == MediaType.Type.VIDEO) {
            itemHolder.durationView.setVisibility(View.VISIBLE);

            String timeText = "00:00";
            // The duration is in milliseconds: it is divided by 1000 before seconds are formatted.
            long duration = media.getDuration();
            // A zero or negative duration keeps the "00:00" text.
            if (duration <= 0) {
                timeText = "00:00";
            } else {
                long totalSecond = duration / 1000;
                long totalMinute = totalSecond / 60;
                if (totalSecond < 60) {
                    timeText = "00:" + padTimeUnit(totalSecond);
                } else if (totalMinute < 60) {
                    long remainSecond = totalSecond % 60;
                    timeText = padTimeUnit(totalMinute) + ":" + padTimeUnit(remainSecond);
                } else {
                    long hour = totalMinute / 60;
                    long remainMinute = totalMinute % 60;
                    long remainSecond = totalSecond - hour * 3600 - remainMinute * 60;
                    timeText = padTimeUnit(hour) + ":" + padTimeUnit(remainMinute) + ":" + padTimeUnit(remainSecond);
                }
            }
            itemHolder.durationView.setText(timeText);
        } else {
            // The text is cleared as well as hidden because rows are reused, and a recycled video
            // row would otherwise keep its old time.
            itemHolder.durationView.setVisibility(View.GONE);
            itemHolder.durationView.setText("");
        }

        //checkedView
        if (media.isChecked()) {
            itemHolder.checkedView.setVisibility(View.VISIBLE);
            itemHolder.indexView.setVisibility(View.VISIBLE);
            // indexOf matches against the shared selection list, so the shown number is the item's
            // selection order. An item marked checked but missing from that list gets -1, which
            // shows as "0".
            int index = SelectedMediaStore.selectedList.indexOf(media);
            itemHolder.indexView.setText((index + 1) + "");//order
        } else {
            itemHolder.checkedView.setVisibility(View.GONE);
            itemHolder.indexView.setVisibility(View.GONE);
            itemHolder.indexView.setText("");
        }


        // New listeners on each bind replace those of the view's previous item, so a recycled row
        // acts on the media now bound to it.
        ItemClickListener itemClickListener = new ItemClickListener(this, media);
        itemHolder.thumbView.setOnClickListener(itemClickListener);


        // The check handler also gets the position as it stands at bind time.
        ItemCheckListener checkListener = new ItemCheckListener(this, position, media);
        itemHolder.checkButton.setOnClickListener(checkListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context field rather than the parent's, so that field must
        // be non-null here.
        View itemView = LayoutInflater.from(context).inflate(2131493455, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Holds the five child views of one row, looked up once when the row view is created and
     * reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbView;
        public final TextView durationView;
        public final View checkedView;
        public final TextView indexView;
        public final ImageView checkButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(2131296835);
            durationView = itemView.findViewById(2131298091);
            checkedView = itemView.findViewById(2131297855);
            indexView = itemView.findViewById(2131298075);
            checkButton = itemView.findViewById(2131296834);
        }
    }

    // Pads single digits with a leading zero
    public static String padTimeUnit(long timeUnit) {
        // Values 0 to 9 get the prefix "0", so 5 gets "0" in front. Values of 10 and above, and
        // any negative value, get an empty prefix, so -3 is not padded.
        if (timeUnit < 0 || timeUnit >= 10) {
            return NumberFormatUtil.concat("", timeUnit);
        } else {
            return NumberFormatUtil.concat("0", timeUnit);
        }
    }
}
