package androidx.databinding;

/** What the data-binding build step generates for an app: the root mapper, which hands on to the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.co.alridor.smartGLINKSHIJI.DataBinderMapperImpl());
  }
}
