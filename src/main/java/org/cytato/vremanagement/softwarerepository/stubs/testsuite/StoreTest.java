/*
 * Command-line client that reads a plain-text list of archive URLs over HTTP, submits every line
 * mentioning "servicearchive" to a Software Repository service in one store request, and writes
 * the returned report to a local file. main checks arguments, sets the scope, and builds the
 * endpoint reference and scoped proxy. It then calls parseTxtFile to turn matching rows into
 * StoreItem objects, packs them into a Store message and sends it. parseTxtFile reads the static
 * scope field, so main must set that field before calling it. stringToFile saves the service's
 * reply, and each failure prints a trace and ends main.
 */
package org.cytato.vremanagement.softwarerepository.stubs.testsuite;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.apache.axis.types.URI;
import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;
import org.cytato.common.core.faults.CYTATOFault;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType;
import org.cytato.vremanagement.softwarerepository.stubs.Store;
import org.cytato.vremanagement.softwarerepository.stubs.StoreItem;
import org.cytato.vremanagement.softwarerepository.stubs.service.SoftwareRepositoryServiceAddressingLocator;

public class StoreTest {

	/**
	 * Default scope, overwritten by the optional fourth argument and copied into every StoreItem
	 * built by parseTxtFile.
	 */
	private static String scope =  "/cytato/testing";

	public static void main(String[] args) {

		if ((args.length < 3)  || (args.length > 4)) {
			System.out.println("Usage:");
			System.out.println("\tjava  StoreTest  SoftwareRepositoryEPR  txtURL  ReportFileName  scope[default:/cytato/testing] \n\n");
			System.out.println("Example:");
			System.out.println("\tjava  StoreTest  http://repository-host.example:8080/wsrf/services/cytato/vremanagement/softwarerepository/SoftwareRepository  http://build-host.example/BuildReport/builds/recent%20builds/org.cytato.HEAD/latest/packages.txt  report.xml  /cytato/testing \n\n");
			System.out.println("The txt must cointains an URL for each row. Each row is analized and only the one with \"servicearchive\" contained will be submitted to Software Repository\n\n");
			return;
		}

		File reportFile = new File (args[2]);

		// An existing report file only triggers a warning; it is overwritten later when the reply
		// is written.
		if (reportFile.exists()) {
			System.out.println ("The store report xml file already exist and it will be replaced");
		}

		// Must happen before parseTxtFile runs, since each parsed item takes its scopes from this
		// field.
		if (args.length == 4) scope =  args[3];

		CYTATOScope cytaToScope =  CYTATOScope.getScope(scope);

		// obtain EPR
		EndpointReferenceType epr = new EndpointReferenceType();
		String serviceURI = args[0];
		try {
			epr.setAddress(new AttributedURI(serviceURI));
		} catch (URI.MalformedURIException e) {
			e.printStackTrace();
			return;
		}	

		SoftwareRepositoryServiceAddressingLocator locator = new SoftwareRepositoryServiceAddressingLocator();

		SoftwareRepositoryPortType portType = null;
		try {
			portType = 	locator.getSoftwareRepositoryPortTypePort(epr);
		} catch (ServiceException e) {
			e.printStackTrace();
			return;
		}

		try { //getting a proxy with the specified configuration
			portType = (SoftwareRepositoryPortType) CYTATORemotePortTypeContext.getProxy(portType, cytaToScope, new CYTATOSecurityManager[0]);
		} catch (CYTATOScope.MalformedScopeExpressionException e1) {
			e1.printStackTrace();
			return;
		} catch (Exception e1) {
			e1.printStackTrace();
			return;
		} 

		String txtURL = args[1];

		List<StoreItem> storeItemsList;
		try {
			storeItemsList = parseTxtFile(txtURL);
		} catch (IOException e) {
			e.printStackTrace();
			return;		
		}

		// The list is copied into an array because the Store message takes an array; an input with
		// no matching rows yields an empty array and still sends a store request.
		StoreItem[] storeItems = new StoreItem[storeItemsList.size()];

		for (int i=0; i<storeItems.length; i++){ 

			storeItems[i] = storeItemsList.get(i);
			System.out.println("storeMessages["+ i + "] URL = " + storeItems [i].getURL() +"\n\n");

		}

		Store store = new Store();
		store.setStoreMessage(storeItems);

		try {
			// The reply is written to the report file before being printed; a write failure is
			// reported by the IOException branch, separately from service errors.
			String ret = portType.store(store);
			stringToFile(ret, reportFile);
			System.out.println(ret + "\n\n");
		} catch (CYTATOFault e) {
			System.out.println ("Error storing one or more service archives " + "\n\n");
			e.printStackTrace();
			return;
		} catch (RemoteException e) {
			System.out.println ("Error storing one or more service archives " + "\n\n");
			e.printStackTrace();
			return;
		} catch (IOException e) {
			System.out.println ("Error writing xml report on file " + "\n\n");
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Writes the whole string with FileWriter, replacing any existing content, and closes the
	 * writer in finally whenever it was opened; the catch rethrows the same exception unchanged.
	 */
	private static void stringToFile(String str, File targetFile) throws IOException {
		FileWriter fw = null;
		try {
			fw = new FileWriter(targetFile);
			fw.write(str);
			fw.flush();
		} catch (IOException e) {
			throw e;
		} finally {
			if (fw != null) fw.close();
		}
	}

	/**
	 * Downloads the text at txtURL with a GET request and reads it line by line. It builds one
	 * StoreItem for each line containing "servicearchive" in any case and prints the other lines
	 * as skipped. Errors are printed and rethrown to main, which prints them again.
	 */
	private static List<StoreItem> parseTxtFile (String txtURL) throws IOException {

		List<StoreItem> ret = new ArrayList<StoreItem>();
		HttpURLConnection httpURLConnection = null;
		BufferedReader bufferedReader = null;

		try {

			System.out.println("Opening URL connection to " + txtURL);
			URL url = new URL(txtURL);
			httpURLConnection = (HttpURLConnection)url.openConnection();
			httpURLConnection.setRequestMethod("GET");
			httpURLConnection.setDoInput(true);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setUseCaches(false);

			System.out.println("Getting data from given URL " + txtURL);
			InputStream is = httpURLConnection.getInputStream();
				
			bufferedReader = new BufferedReader(new InputStreamReader (is));

			// An error status makes getInputStream throw an IOException first, so this line is
			// reached only after the stream opened; available() is only an estimate of the unread
			// bytes.
			System.out.println ("Connection return code: " + httpURLConnection.getResponseCode());
			System.out.println ("Bytes available: " + is.available() +"\n\n\n");			
			
			String nextStr = bufferedReader.readLine();

			while (nextStr!=null) {

				String row = nextStr.toLowerCase();

				// The match ignores case, and so does the version split below.
				if (row.contains("servicearchive")) {

					System.out.println("Row: " + nextStr);

					// Class, name and description are the same fixed literals for every item; only
					// version, URL and scope come from the row or the command line.
					String serviceClass = "Class";
					System.out.println("Service Class = " + serviceClass);

					String serviceName = "Name";
					System.out.println("Service Name = " + serviceName);

					// For a row ending "foo-servicearchive-1.2.0-3.tar.gz" the first split yields
					// "1.2.0-3.tar.gz", and the split on "-" keeps "1.2.0". A row with no text after
					// "-servicearchive-", or without the dashes around it, gets an empty version.
					String[] parts = nextStr.split("(?i)-servicearchive-");
					String version = (parts.length > 1) ? parts[1] : "";
					// Limit -1 keeps empty trailing pieces and index 0 always exists, so an empty
					// version stays empty instead of failing; "1.2.0" with no dash is kept whole.
					version = version.split("-", -1)[0];
					System.out.println("Version = " + version);

					// The URL is the row as read, not the lowercased copy, so its original case is
					// sent.
					String softwareArchiveURL = nextStr;
					System.out.println("URL = " + nextStr);

					String description = "ETICS Client programmed Description";				
					System.out.println("Description = " + description +"\n\n\n");								

                    String[] scopes = new String[1];
                    scopes[0] = scope;
                    
					StoreItem storeItem = new StoreItem();
					storeItem.setServiceClass(serviceClass); 
					storeItem.setServiceName(serviceName);
					storeItem.setServiceVersion(version); 
					storeItem.setURL(softwareArchiveURL); 
					storeItem.setDescription(description);
					storeItem.setScopes(scopes); 

					ret.add(storeItem);
				
				}
				else {
					System.out.println(nextStr + " does not contain a service archive" + "\n\n");
				}

				nextStr = bufferedReader.readLine();

			}

		}catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The reader is null if the connection failed before the stream opened; closing it
			// also closes the HTTP stream, and disconnect then releases the connection.
			if (bufferedReader != null) bufferedReader.close();
			if (httpURLConnection != null) httpURLConnection.disconnect();
		}

		System.out.flush();

		return ret;


	}

}
