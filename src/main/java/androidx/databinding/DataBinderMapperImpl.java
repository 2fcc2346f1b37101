package androidx.databinding;

/**
 * What the app's data-binding build generates: DataBindingUtil creates it and asks it, through the
 * app's mapper, for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.sistem.swiftalarm.DataBinderMapperImpl());
  }
}
