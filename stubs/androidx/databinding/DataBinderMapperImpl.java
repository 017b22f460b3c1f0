/*
 * Stand-in for the root mapper that the data binding compiler generates for an app (no compiler runs
 * here): it gathers the app's root mapper, which lists every module mapper as a dependency.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.device.LayoutDataBinderMapper());
    }
}
