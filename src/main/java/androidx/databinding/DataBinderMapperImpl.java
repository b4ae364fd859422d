package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the Android build normally generates.
 * It hands every lookup to the app's mapper, and through that mapper's dependencies to the
 * library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalmeto.grow.grownote.DataBinderMapperImpl());
  }
}
