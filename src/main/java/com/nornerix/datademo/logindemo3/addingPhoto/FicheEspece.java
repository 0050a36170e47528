/*
 * Shows the record for one species, whose code comes in the "especeCode" extra. Setting the code
 * triggers a database lookup through MyDatabaseActions. The loaded Espece is stored in the view
 * model, and its observer loads the species picture and runs a web search on its Latin name in a
 * WebView. The Google button is wired only after a code is observed and searches the same Latin
 * name.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.nornerix.datademo.logindemo3.MyPicturesGallery.MyCurrentActions;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;
import com.nornerix.datademo.logindemo3.databinding.FicheEspeceBinding;

public class FicheEspece extends AppCompatActivity {

    private FicheEspeceViewModel viewModel;
    private FicheEspeceBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(FicheEspeceViewModel.class);
        viewModel.especeCode.setValue(getIntent().getStringExtra("especeCode"));
        // Registered before the binding is created. LiveData delivers only once the activity is
        // started, after onCreate has assigned binding, so the lambdas can use it.
        viewModel.especeCode.observe(this, s -> {
            MyDatabaseActions.getEspece(s, espece -> viewModel.espece.setValue(espece));
            // Reads espece at click time; until the lookup has finished, a click does nothing.
            binding.googleButton.setOnClickListener(v -> {
                if (viewModel.espece.getValue() != null)
                    MyDatabaseActions.searchGoogle(getApplicationContext(), viewModel.espece.getValue().getNomLatin());
            });

        });

        binding = DataBindingUtil.setContentView(this, R.layout.fiche_espece);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.donate.setOnClickListener(v -> {
            MyCurrentActions.openLink(this, "www.donate.example/exampleuser/2.99");
            Toast.makeText(this, "feel free to give any amount", Toast.LENGTH_LONG).show();
        });


        // Runs each time the lookup sets a species, reloading both the image and the search page
        // for that species.
        viewModel.espece.observe(this, espece -> {
            MyDatabaseActions.loadEspecePicture(espece, binding.imageEspece);
            MyCurrentActions.loadUrlInWebView(binding.webView, "http://www.google.com/search?q=" + espece.getNomLatin());
        });




    }
}
