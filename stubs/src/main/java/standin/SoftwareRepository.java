package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.axis.MessageContext;
import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;
import org.cytato.common.core.types.StringArray;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesByServiceDataMessage;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesMessage;
import org.cytato.vremanagement.softwarerepository.stubs.ListServicePackagesMessage;
import org.cytato.vremanagement.softwarerepository.stubs.Store;
import org.cytato.vremanagement.softwarerepository.stubs.StoreItem;

/**
 * Stand-in for the Software Repository service, which is not served: keeps stored packages in memory,
 * each under an ID of its own, and lists them by service data, by ID and by the caller's scope. A
 * package is described by one line: its ID, class, name, version, scopes and URL.
 */
public class SoftwareRepository {

    private static final Map<String, StoreItem> packages = new LinkedHashMap<String, StoreItem>();

    public String store(Store parameters) {
        StringBuilder report = new StringBuilder("<StoreReport>\n");
        StoreItem[] items = parameters.getStoreMessage();
        for (int i = 0; items != null && i < items.length; i++) {
            String id = UUID.randomUUID().toString();
            packages.put(id, items[i]);
            report.append("  ").append(describe(id, items[i])).append('\n');
        }
        return report.append("</StoreReport>").toString();
    }

    public StringArray listServicePackages(ListServicePackagesMessage parameters) {
        List<String> found = new ArrayList<String>();
        for (Map.Entry<String, StoreItem> entry : packages.entrySet())
            if (matches(entry.getValue(), parameters.getServiceClass(), parameters.getServiceName(), parameters.getServiceVersion()))
                found.add(describe(entry.getKey(), entry.getValue()));
        return new StringArray(found.toArray(new String[found.size()]));
    }

    public String listScopedPackagesByServiceData(ListScopedPackagesByServiceDataMessage parameters) {
        StringBuilder found = new StringBuilder();
        for (Map.Entry<String, StoreItem> entry : packages.entrySet())
            if (matches(entry.getValue(), parameters.getServiceClass(), parameters.getServiceName(), parameters.getServiceVersion()))
                appendIfInCallerScope(found, entry.getKey(), entry.getValue());
        return found.toString();
    }

    public String listScopedPackages(ListScopedPackagesMessage parameters) {
        StringBuilder found = new StringBuilder();
        StoreItem item = packages.get(parameters.getServiceID());
        if (item != null)
            appendIfInCallerScope(found, parameters.getServiceID(), item);
        return found.toString();
    }

    private static boolean matches(StoreItem item, String serviceClass, String serviceName, String serviceVersion) {
        return item.getServiceClass().equals(serviceClass) && item.getServiceName().equals(serviceName) && item.getServiceVersion().equals(serviceVersion);
    }

    private static void appendIfInCallerScope(StringBuilder found, String id, StoreItem item) {
        Object scope = MessageContext.getCurrentContext().getProperty(CYTATORemotePortTypeContext.SCOPE_HEADER);
        if (item.getScopes() != null && Arrays.asList(item.getScopes()).contains(scope))
            found.append(found.length() == 0 ? "" : "\n").append(describe(id, item));
    }

    private static String describe(String id, StoreItem item) {
        return "<Package ID=\"" + id + "\" ServiceClass=\"" + escape(item.getServiceClass()) + "\" ServiceName=\"" + escape(item.getServiceName())
                + "\" ServiceVersion=\"" + escape(item.getServiceVersion()) + "\" Scopes=\"" + escape(item.getScopes() == null ? "" : String.join(" ", item.getScopes()))
                + "\" URL=\"" + escape(item.getURL()) + "\"/>";
    }

    private static String escape(String value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
