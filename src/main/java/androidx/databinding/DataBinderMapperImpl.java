/*
 * Root mapper: its constructor registers one module mapper, through which binding lookups then go.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obraren.game.commongamenew.DataBinderMapperImpl());
  }
}
