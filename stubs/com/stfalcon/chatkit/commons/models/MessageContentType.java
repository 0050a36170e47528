/* Stand-in for ChatKit's MessageContentType: marks messages with more than text (here: a picture). */
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    interface Image extends IMessage {
        String getImageUrl();
    }
}
