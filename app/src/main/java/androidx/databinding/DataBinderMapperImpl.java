package androidx.databinding;

/** What the data-binding build step generates for an app: the root mapper, which hands on to the app's own (named by its package: the runtime appends ".DataBinderMapperImpl"). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("cn.co.alridor.smartGLINKSHIJI");
  }
}
