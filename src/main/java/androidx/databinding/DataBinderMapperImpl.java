package androidx.databinding;

/**
 * Data-binding output: the mapper DataBindingUtil loads, made of this app's mapper and, through it,
 * the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alletro.app.DataBinderMapperImpl());
    }
}
