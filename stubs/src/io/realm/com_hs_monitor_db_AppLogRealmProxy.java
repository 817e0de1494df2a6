// Stand-in for the proxy class that Realm's annotation processor generates for com.hs.monitor.db.AppLog.
// A managed object lives in a Realm row, which needs Realm's native core; that does not load on this JVM,
// so every operation on a managed object fails and only the schema description is answered.
package io.realm;

import com.hs.monitor.db.AppLog;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

public class com_hs_monitor_db_AppLogRealmProxy extends AppLog implements RealmObjectProxy {

    /**
     * Construction always throws, since realm$injectObjectContext throws, so no instance of this
     * proxy can be made here, unlike the generated one.
     */
    public com_hs_monitor_db_AppLogRealmProxy() {
        realm$injectObjectContext();
    }

    @Override
    public void realm$injectObjectContext() {
        throw BaseRealm.noRuntime();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("AppLog");
    }

    public static AppLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppLogColumnInfo();
    }

    public static AppLog copyOrUpdate(Realm realm, AppLogColumnInfo columnInfo, AppLog object, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw BaseRealm.noRuntime();
    }

    public static void insert(Realm realm, AppLog object, Map<RealmModel, Long> cache) {
        throw BaseRealm.noRuntime();
    }

    public static void insertOrUpdate(Realm realm, AppLog object, Map<RealmModel, Long> cache) {
        throw BaseRealm.noRuntime();
    }

    public static AppLog createDetachedCopy(AppLog realmObject, int currentDepth, int maxDepth,
                                          Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw BaseRealm.noRuntime();
    }

    static final class AppLogColumnInfo extends ColumnInfo {
    }
}
