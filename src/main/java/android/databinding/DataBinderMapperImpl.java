package android.databinding;

import android.view.View;

/**
 * Generated entry mapper that DataBindingUtil instantiates; it hands every request on to the app
 * module's own mapper.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  private final DataBinderMapper mAppMapper = new com.nornerix.datademo.logindemo3.DataBinderMapperImpl();

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return mAppMapper.getDataBinder(component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return mAppMapper.getDataBinder(component, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return mAppMapper.getLayoutId(tag);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return mAppMapper.convertBrIdToString(localId);
  }
}
