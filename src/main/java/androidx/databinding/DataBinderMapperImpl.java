package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`
 * (a direct class reference compiled into databinding-runtime), so the app must provide this
 * class. The data binding compiler normally generates exactly this.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this registration DataBindingUtil finds no binding class for the app's layouts.
    addMapper(new com.evveren.user.shift.DataBinderMapperImpl());
  }
}
