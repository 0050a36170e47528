/* Stand-in for ChatKit's ImageLoader: the app's way of loading a picture url into a view. */
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
