/*
 * Dialog model for ChatKit that startMessaging also writes to Firebase, one copy per participant
 * under "userDialogs". Only the id is set when a dialog is created. The name and photo stay empty,
 * the last message is a default Message, and the unread count is 0. The users list is marked
 * @Exclude on both the field and the getter, so it is not stored.
 */
package com.nornerix.datademo.logindemo3.chat;

import com.google.firebase.database.Exclude;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;

public class DefaultDialog implements IDialog{
    private String id;
    private String dialogPhoto = "";
    private String dialogName = "";

    @Exclude
    private ArrayList<Author> users = new ArrayList<>();
    private Message lastMessage = new Message();
    private int unreadCount = 0;

    public DefaultDialog() {
    }

    public DefaultDialog(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    @Exclude
    public ArrayList<Author> getUsers() {
        return users;
    }

    @Override
    public IMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public void setLastMessage(IMessage message) {
        // Only a Message may be passed here; any other IMessage fails the cast.
        this.lastMessage = (Message) message;
    }

    @Override
    public String getDialogName() {
        return dialogName;
    }

    @Override
    public String getDialogPhoto() {
        return dialogPhoto;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }
}
