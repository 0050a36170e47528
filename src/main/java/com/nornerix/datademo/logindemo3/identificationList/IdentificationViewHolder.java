/*
 * RecyclerView row holder that keeps the data binding of one identification item and uses the
 * binding's root view as the row's item view.
 */
package com.nornerix.datademo.logindemo3.identificationList;

import android.support.v7.widget.RecyclerView;

import com.nornerix.datademo.logindemo3.databinding.IdentificationItemBinding;

class IdentificationViewHolder extends RecyclerView.ViewHolder {

        IdentificationItemBinding binding;

        public IdentificationViewHolder(IdentificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
