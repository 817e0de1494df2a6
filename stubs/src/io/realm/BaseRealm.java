// Stand-in for io.realm.BaseRealm (realm-android-library): the per-thread context that the generated mediator
// fills around a proxy's construction. No Realm can be opened here: Realm's native core does not load on this JVM.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    static UnsupportedOperationException noRuntime() {
        return new UnsupportedOperationException("Realm's native runtime is not available");
    }

    static final class RealmObjectContext {
        BaseRealm realm;
        Row row;
        ColumnInfo columnInfo;
        boolean acceptDefaultValue;
        List<String> excludeFields;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        void clear() {
            set(null, null, null, false, null);
        }
    }
}
