/*
 * Displays and sends the messages of one chat dialog stored in Firebase under
 * "allDialogs/<dialogId>". The dialog id comes from the "dialogId" intent extra. onCreate wires a
 * ChatKit list and input to that node. Each submit pushes a new Message, and a value listener
 * rebuilds the whole list on every change, including the writes this screen makes itself. The
 * author's name is fetched asynchronously, so a message sent before it arrives carries an empty
 * name. The listener is stored so that onDestroy can detach it.
 */
package com.nornerix.datademo.logindemo3.chat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.MyCurrentActions;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;

import java.util.Calendar;

public class ChatActivity extends AppCompatActivity {

    private static final String TAG = "ChatActivity";
    private DatabaseReference dialogMessages;
    private String dialogId;
    private Author author;
    private ValueEventListener messagesListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dialogId = getIntent().getStringExtra("dialogId");

        dialogMessages = FirebaseDatabase.getInstance().getReference("allDialogs").child(dialogId);



        setContentView(R.layout.activity_chat);
        // The author is the signed-in user, named as in "users/<uid>".
        author = new Author(MyCurrentActions.getUserId(), "");
        // Replaces author instead of changing it; if the users node is missing, the name is empty.
        MyDatabaseActions.getUser(author.getId(), user -> author = new Author(author.getId(), user == null ? "" : user.getName()));
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, String url) {
                Picasso.get().load(url).into(imageView);
            }
        };

        // The sender id given here is the signed-in user's id, so ChatKit lays out messages whose
        // author has that id as outgoing.
        final MessagesListAdapter<Message> adapter = new MessagesListAdapter<Message>(MyCurrentActions.getUserId(),imageLoader);

        MessagesList messagesList = findViewById(R.id.messagesList);
        messagesList.setAdapter(adapter);

        MessageInput messageInput = findViewById(R.id.input);
        messageInput.setInputListener(new MessageInput.InputListener() {
            @Override
            public boolean onSubmit(CharSequence input) {
                // The generated key is used both as the child name and as the Message id, so the
                // two always match.
                String key = dialogMessages.push().getKey();
                // Every sent message carries the signed-in user as its author, and has no image.
                dialogMessages.child(key).setValue(new Message(key,input.toString(), Calendar.getInstance().getTime(),author,null));
                // Returning true lets MessageInput clear the typed text.
                return true;
            }
        });
        // Kept so that onDestroy can remove it.
        messagesListener = dialogMessages.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each change delivers the full dialog, so the list is emptied and refilled
                // instead of patched. Children arrive in key order, so each addToStart places the
                // newest message so far at the start.
                adapter.clear();
                for(DataSnapshot snapshot: dataSnapshot.getChildren()){
                    // A child that cannot be read as a Message is printed and skipped, and the
                    // other messages still load.
                    try{
                        Message message = snapshot.getValue(Message.class);
                        adapter.addToStart(message,true);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so it no longer refills the adapter after the activity is
        // destroyed.
        dialogMessages.removeEventListener(messagesListener);
    }
}
