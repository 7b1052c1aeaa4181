/*
 * Registers the app module's own mapper in the merged mapper as soon as this instance is built, so
 * binding lookups for the app's layouts resolve through it.
 */
package androidx.databinding;

/**
 * The application's mapper, which DataBindingUtil loads by this name: it merges the app module's own
 * mapper (and, through it, the base adapters' one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrevel.fastinghours.tracker.DataBinderMapperImpl());
    }
}
