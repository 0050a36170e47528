/* Stand-in for ChatKit's MessagesListAdapter: holds the messages, newest at position 0, and draws
 * each as a text row (outgoing ones at the end, in another colour) with its picture if it has one. */
package com.stfalcon.chatkit.messages;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage>
        extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {

    static final int OUTGOING_COLOR = 0xFFBBDEFB;
    static final int INCOMING_COLOR = 0xFFEEEEEE;

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private RecyclerView recyclerView;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** Adds the newest message: position 0, drawn at the bottom of the reversed list. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // Only the message row is inserted here, whereas ChatKit's adapter also adds a date header
        // row when the day changes, so positions differ from ChatKit's.
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(row, 6);
        row.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(parent.getContext());
        text.setTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(text);
        row.addView(image, new LinearLayout.LayoutParams(dp(row, 160), dp(row, 160)));
        return new MessageHolder(row, text, image);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        MESSAGE message = items.get(position);
        boolean outgoing = senderId != null && message.getUser() != null
                && senderId.equals(message.getUser().getId());
        int gravity = (outgoing ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL;
        ((LinearLayout) holder.itemView).setGravity(gravity);
        holder.text.setGravity(gravity);
        holder.text.setBackgroundColor(outgoing ? OUTGOING_COLOR : INCOMING_COLOR);
        holder.text.setText(message.getText());
        // Text and picture share one row in this stub, while ChatKit draws image messages in their
        // own bubble layout.
        String url = message instanceof MessageContentType.Image
                ? ((MessageContentType.Image) message).getImageUrl() : null;
        if (!TextUtils.isEmpty(url) && imageLoader != null) {
            holder.image.setVisibility(View.VISIBLE);
            imageLoader.loadImage(holder.image, url);
        } else {
            holder.image.setImageDrawable(null);
            holder.image.setVisibility(View.GONE);
        }
    }

    private static int dp(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView image;

        MessageHolder(View row, TextView text, ImageView image) {
            super(row);
            this.text = text;
            this.image = image;
        }
    }
}
