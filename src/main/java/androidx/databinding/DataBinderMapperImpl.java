package androidx.databinding;

/**
 * What the data binding compiler writes outside the app's package: the mapper DataBindingUtil loads by this
 * name, merging the app's own ua.melrivel.app.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ua.melrivel.app.DataBinderMapperImpl());
    }
}
