package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It hands on the app's mapper, which brings in the base
 * adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvivex.partner.DataBinderMapperImpl());
    }
}
