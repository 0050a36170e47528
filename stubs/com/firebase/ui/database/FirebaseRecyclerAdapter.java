/*
 * Stand-in for FirebaseUI's FirebaseRecyclerAdapter: keeps the children of its query, read into T,
 * as rows in query order, following the query from ON_START to ON_STOP of its lifecycle owner (or
 * between startListening and stopListening) and telling the RecyclerView of each change.
 */
package com.firebase.ui.database;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirebaseRecyclerOptions<T> options;
    private final List<String> keys = new ArrayList<>();
    private final List<T> items = new ArrayList<>();
    private boolean listening;

    private final ChildEventListener rows = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
            int at = keys.indexOf(previousChildName) + 1;
            keys.add(at, snapshot.getKey());
            items.add(at, snapshot.getValue(options.modelClass));
            notifyItemInserted(at);
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            int at = keys.indexOf(snapshot.getKey());
            items.set(at, snapshot.getValue(options.modelClass));
            notifyItemChanged(at);
        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
            int at = keys.indexOf(snapshot.getKey());
            keys.remove(at);
            items.remove(at);
            notifyItemRemoved(at);
        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            int from = keys.indexOf(snapshot.getKey());
            keys.remove(from);
            items.remove(from);
            int to = keys.indexOf(previousChildName) + 1;
            keys.add(to, snapshot.getKey());
            items.add(to, snapshot.getValue(options.modelClass));
            notifyItemMoved(from, to);
        }

        // A cancelled query is ignored here; FirebaseUI's adapter passes the error to its
        // overridable onError, which logs it by default.
        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.options = options;
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) {
                        startListening();
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        stopListening();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    public void startListening() {
        if (!listening) {
            listening = true;
            options.query.addChildEventListener(rows);
        }
    }

    /**
     * Stops following the query and empties the rows.
     */
    public void stopListening() {
        if (listening) {
            listening = false;
            options.query.removeEventListener(rows);
            keys.clear();
            items.clear();
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
