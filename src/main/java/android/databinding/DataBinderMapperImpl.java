package android.databinding;

/**
 * The app's root mapper, which DataBindingUtil looks up: module_main's mapper and every mapper it
 * collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // module_main's mapper names its own dependencies, and the merged mapper adds those in turn.
    addMapper(new com.ixsatec.module_main.DataBinderMapperImpl());
  }
}
