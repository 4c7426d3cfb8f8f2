package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`; databinding-runtime
 * does not ship this class: the app module provides it and adds the project's module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrevo.infowalk.DataBinderMapperImpl());
    addMapper(new com.sytania.ygf.train.DataBinderMapperImpl());
  }
}
