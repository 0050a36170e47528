/*
 * Maps layout resource ids and root-view tags to the generated binding classes used by the data
 * binding library. getDataBinder first turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching *BindingImpl. getLayoutId goes the other
 * way, from a tag string to an R.layout id, and convertBrIdToString turns BR property ids into
 * their names. All lookup tables are static, are filled once in static initializers and are only
 * read afterwards.
 */
package com.nornerix.datademo.logindemo3;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.nornerix.datademo.logindemo3.databinding.ActivityAddPhotoDetailsBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.ActivityGalleryBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.ActivityPictureInfosBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.ActivityProposerUneIdentificationBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.ActivityUserProfileBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.AddingPhotoBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.AddingPhotoChooseSpeciesBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.AddingPhotoSelectImageBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.FicheEspeceBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.FragmentFragmentLocationBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.FragmentFragmentPictureInfosBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.FragmentRatingBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.GalleryItemImageBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.IdentificationItemBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.SetLocationLayoutBindingImpl;
import com.nornerix.datademo.logindemo3.databinding.UserRankingItemBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants take the values 1 to 16 with no repeats. They must stay above zero,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not a
   * layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDINGPHOTO2 = 8;
  private static final int LAYOUT_ACTIVITYADDPHOTODETAILS = 2;
  private static final int LAYOUT_ACTIVITYGALLERY = 5;
  private static final int LAYOUT_ACTIVITYPICTUREINFOS = 6;
  private static final int LAYOUT_ACTIVITYPROPOSERUNEIDENTIFICATION = 15;
  private static final int LAYOUT_ACTIVITYUSERPROFILE = 11;
  private static final int LAYOUT_ADDINGPHOTOCHOOSESPECIES = 12;
  private static final int LAYOUT_ADDINGPHOTOSELECTIMAGE = 16;
  private static final int LAYOUT_FICHEESPECE = 1;
  private static final int LAYOUT_FRAGMENTFRAGMENTLOCATION = 3;
  private static final int LAYOUT_FRAGMENTFRAGMENTPICTUREINFOS = 7;
  private static final int LAYOUT_FRAGMENTRATING = 4;
  private static final int LAYOUT_GALLERYITEMIMAGE = 13;
  private static final int LAYOUT_IDENTIFICATIONITEM = 10;
  private static final int LAYOUT_SETLOCATIONLAYOUT = 9;
  private static final int LAYOUT_USERRANKINGITEM = 14;
  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 16
   * matches the sixteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);
  static {
    // Each layout this module can bind needs one entry here and a matching case in getDataBinder;
    // a layout missing from this table is silently answered with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fiche_espece, LAYOUT_FICHEESPECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_photo_details, LAYOUT_ACTIVITYADDPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fragment_location, LAYOUT_FRAGMENTFRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_infos, LAYOUT_ACTIVITYPICTUREINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fragment_picture_infos, LAYOUT_FRAGMENTFRAGMENTPICTUREINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adding_photo2, LAYOUT_ACTIVITYADDINGPHOTO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_location_layout, LAYOUT_SETLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identification_item, LAYOUT_IDENTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adding_photo_choose_species, LAYOUT_ADDINGPHOTOCHOOSESPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item_image, LAYOUT_GALLERYITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ranking_item, LAYOUT_USERRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proposer_une_identification, LAYOUT_ACTIVITYPROPOSERUNEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adding_photo_select_image, LAYOUT_ADDINGPHOTOSELECTIMAGE);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives the default 0, which fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to confirm that the inflated view really came from this layout, so
      // a known layout with an untagged root is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 16 has a case, so a known layout id always either returns a binding
      // or throws. Each case accepts only the "_0" tag variant, and any other tag string throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FICHEESPECE: {
          if ("layout/fiche_espece_0".equals(tag)) {
            return new FicheEspeceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fiche_espece is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPHOTODETAILS: {
          if ("layout/activity_add_photo_details_0".equals(tag)) {
            return new ActivityAddPhotoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_photo_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGMENTLOCATION: {
          if ("layout/fragment_fragment_location_0".equals(tag)) {
            return new FragmentFragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREINFOS: {
          if ("layout/activity_picture_infos_0".equals(tag)) {
            return new ActivityPictureInfosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_infos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGMENTPICTUREINFOS: {
          if ("layout/fragment_fragment_picture_infos_0".equals(tag)) {
            return new FragmentFragmentPictureInfosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fragment_picture_infos is invalid. Received: " + tag);
        }
        // The activity_adding_photo2 layout is bound by AddingPhotoBindingImpl, so the class name
        // does not follow the layout name here.
        case  LAYOUT_ACTIVITYADDINGPHOTO2: {
          if ("layout/activity_adding_photo2_0".equals(tag)) {
            return new AddingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adding_photo2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SETLOCATIONLAYOUT: {
          if ("layout/set_location_layout_0".equals(tag)) {
            return new SetLocationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTIFICATIONITEM: {
          if ("layout/identification_item_0".equals(tag)) {
            return new IdentificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDINGPHOTOCHOOSESPECIES: {
          if ("layout/adding_photo_choose_species_0".equals(tag)) {
            return new AddingPhotoChooseSpeciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adding_photo_choose_species is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYITEMIMAGE: {
          if ("layout/gallery_item_image_0".equals(tag)) {
            return new GalleryItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRANKINGITEM: {
          if ("layout/user_ranking_item_0".equals(tag)) {
            return new UserRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPOSERUNEIDENTIFICATION: {
          if ("layout/activity_proposer_une_identification_0".equals(tag)) {
            return new ActivityProposerUneIdentificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proposer_une_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDINGPHOTOSELECTIMAGE: {
          if ("layout/adding_photo_select_image_0".equals(tag)) {
            return new AddingPhotoSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adding_photo_select_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id whose first view has a tag still falls
      // through to null. Only a missing tag on that view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an absent key, so the null check below is needed before
    // auto-unboxing; without it the unboxing would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Java initializes a nested holder class on first access, so this table is built on the first
   * convertBrIdToString call, not when the mapper loads. Its six keys must stay equal to the BR
   * constants, since the names are looked up by those ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Insertion order does not matter, because SparseArray keeps its keys sorted regardless of
      // the order of the put calls.
      sKeys.put(0, "_all");
      sKeys.put(3, "screenWidth");
      sKeys.put(1, "identification");
      sKeys.put(2, "model");
      sKeys.put(5, "userVote");
      sKeys.put(4, "user");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: each tag string accepted there maps here
   * to its R.layout id. It is built lazily on the first getLayoutId call, and the initial capacity
   * of 16 matches the entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Tags and layout ids here must match the pairs tested in getDataBinder; a tag added there
      // but not here makes getLayoutId return 0 for it.
      sKeys.put("layout/fragment_rating_0", com.nornerix.datademo.logindemo3.R.layout.fragment_rating);
      sKeys.put("layout/activity_user_profile_0", com.nornerix.datademo.logindemo3.R.layout.activity_user_profile);
      sKeys.put("layout/activity_picture_infos_0", com.nornerix.datademo.logindemo3.R.layout.activity_picture_infos);
      sKeys.put("layout/fragment_fragment_location_0", com.nornerix.datademo.logindemo3.R.layout.fragment_fragment_location);
      sKeys.put("layout/set_location_layout_0", com.nornerix.datademo.logindemo3.R.layout.set_location_layout);
      sKeys.put("layout/identification_item_0", com.nornerix.datademo.logindemo3.R.layout.identification_item);
      sKeys.put("layout/activity_add_photo_details_0", com.nornerix.datademo.logindemo3.R.layout.activity_add_photo_details);
      sKeys.put("layout/adding_photo_choose_species_0", com.nornerix.datademo.logindemo3.R.layout.adding_photo_choose_species);
      sKeys.put("layout/activity_adding_photo2_0", com.nornerix.datademo.logindemo3.R.layout.activity_adding_photo2);
      sKeys.put("layout/activity_proposer_une_identification_0", com.nornerix.datademo.logindemo3.R.layout.activity_proposer_une_identification);
      sKeys.put("layout/adding_photo_select_image_0", com.nornerix.datademo.logindemo3.R.layout.adding_photo_select_image);
      sKeys.put("layout/gallery_item_image_0", com.nornerix.datademo.logindemo3.R.layout.gallery_item_image);
      sKeys.put("layout/fiche_espece_0", com.nornerix.datademo.logindemo3.R.layout.fiche_espece);
      sKeys.put("layout/user_ranking_item_0", com.nornerix.datademo.logindemo3.R.layout.user_ranking_item);
      sKeys.put("layout/activity_gallery_0", com.nornerix.datademo.logindemo3.R.layout.activity_gallery);
      sKeys.put("layout/fragment_fragment_picture_infos_0", com.nornerix.datademo.logindemo3.R.layout.fragment_fragment_picture_infos);
    }
  }
}
