package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.axis.MessageContext;
import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.DisposeScopeParameters;

/**
 * Stand-in for the Resource Manager service, which is not served: records each scope disposal it is
 * asked for, with the caller's scope and security settings, in a report kept in memory under an ID
 * of its own, and prints the report.
 */
public class ResourceManager {

    private static final Map<String, String> reports = new LinkedHashMap<String, String>();

    public String disposeScope(DisposeScopeParameters parameters) {
        MessageContext mc = MessageContext.getCurrentContext();
        Object identity = mc.getProperty(CYTATOSecurityManager.IDENTITY_HEADER);
        String id = UUID.randomUUID().toString();
        String report = "disposed scope " + parameters.getScope() + " on a request in scope " + mc.getProperty(CYTATORemotePortTypeContext.SCOPE_HEADER)
                + " from " + (identity == null ? "an anonymous caller" : identity)
                + (mc.getProperty(CYTATOSecurityManager.AUTH_MODE_HEADER) == null ? ", unsecured" : ", authentication " + mc.getProperty(CYTATOSecurityManager.AUTH_MODE_HEADER)
                        + ", delegation " + mc.getProperty(CYTATOSecurityManager.DELEGATION_MODE_HEADER));
        reports.put(id, report);
        System.out.println("Resource Manager report " + id + ": " + report);
        return id;
    }
}
