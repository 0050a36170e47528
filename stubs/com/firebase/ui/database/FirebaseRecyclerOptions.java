/* Stand-in for FirebaseUI's FirebaseRecyclerOptions: the query a FirebaseRecyclerAdapter follows, its row class and lifecycle owner. */
package com.firebase.ui.database;

import android.arch.lifecycle.LifecycleOwner;

import com.google.firebase.database.Query;

public class FirebaseRecyclerOptions<T> {
    /**
     * Query and row class are kept as passed, where FirebaseUI's options build a snapshot array
     * from them in setQuery.
     */
    final Query query;
    final Class<T> modelClass;
    final LifecycleOwner owner;

    private FirebaseRecyclerOptions(Query query, Class<T> modelClass, LifecycleOwner owner) {
        this.query = query;
        this.modelClass = modelClass;
        this.owner = owner;
    }

    public static class Builder<T> {
        private Query query;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public FirebaseRecyclerOptions<T> build() {
            if (query == null) {
                throw new IllegalStateException("Query not set; call setQuery");
            }
            return new FirebaseRecyclerOptions<>(query, modelClass, owner);
        }
    }
}
