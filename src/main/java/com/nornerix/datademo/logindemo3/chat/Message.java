/*
 * Chat message model that is read from and written to Firebase under "allDialogs/<dialogId>" and
 * shown by ChatKit, which also asks it for an image URL. The no-argument constructor keeps the
 * non-null field defaults so Firebase can deserialize into it. ChatActivity sends text messages
 * with a null imageUrl.
 */
package com.nornerix.datademo.logindemo3.chat;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

public class Message implements IMessage, MessageContentType.Image {
    private String id = "";
    private String text = "";
    private Date createdAt = new Date();
    private Author user = new Author();
    private String imageUrl = "";

    public Message() {
    }

    public Message(String id, String text, Date createdAt, Author user, String imageUrl) {
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
        this.user = user;
        this.imageUrl = imageUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Author getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }
}
