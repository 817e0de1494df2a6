// Stand-in for the proxy class that Realm's annotation processor generates for com.hs.monitor.db.AlarmOperation.
// A managed object lives in a Realm row, which needs Realm's native core; that does not load on this JVM,
// so every operation on a managed object fails and only the schema description is answered.
package io.realm;

import com.hs.monitor.db.AlarmOperation;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

public class com_hs_monitor_db_AlarmOperationRealmProxy extends AlarmOperation implements RealmObjectProxy {

    /**
     * This always throws, where the generated proxy reads BaseRealm.objectContext into its proxy
     * state.
     */
    @Override
    public void realm$injectObjectContext() {
        throw BaseRealm.noRuntime();
    }

    /**
     * Only the class name is given; the generated schema also lists every property.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("AlarmOperation");
    }

    /**
     * schemaInfo is ignored; the generated version looks up each column in it.
     */
    public static AlarmOperationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlarmOperationColumnInfo();
    }

    public static AlarmOperation copyOrUpdate(Realm realm, AlarmOperationColumnInfo columnInfo, AlarmOperation object, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw BaseRealm.noRuntime();
    }

    public static void insert(Realm realm, AlarmOperation object, Map<RealmModel, Long> cache) {
        throw BaseRealm.noRuntime();
    }

    public static void insertOrUpdate(Realm realm, AlarmOperation object, Map<RealmModel, Long> cache) {
        throw BaseRealm.noRuntime();
    }

    public static AlarmOperation createDetachedCopy(AlarmOperation realmObject, int currentDepth, int maxDepth,
                                          Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw BaseRealm.noRuntime();
    }

    static final class AlarmOperationColumnInfo extends ColumnInfo {
    }
}
