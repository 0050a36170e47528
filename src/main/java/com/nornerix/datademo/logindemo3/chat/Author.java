package com.nornerix.datademo.logindemo3.chat;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The author of a chat message: an id, a display name and an avatar address.
 */
public class Author implements IUser {
    private String id = "";
    private String name = "";
    private String avatar = "";

    public Author() {
    }

    public Author(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
