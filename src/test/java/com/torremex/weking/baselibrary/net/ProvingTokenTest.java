/*
 * Tests ProvingToken.getThis().provingToken, which gives its listener a token or an error. The
 * token and its expiry, in seconds, sit in PreferencesTools under serviceToken and
 * serviceTokenTerm: a stored token not yet expired is handed back at once without a request, while
 * an expired or missing one leads to a request whose failure is reported and toasted. onTheDevice
 * runs before each test so that Retrofit delivers on the main looper, where awaitMain waits for
 * the callbacks. The last test answers the fixed HTTPS address with a local server acting as
 * proxy.
 */
package com.torremex.weking.baselibrary.net;

import static com.ixsatec.module_main.TestTime.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torremex.weking.baselibrary.tools.PreferencesTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class ProvingTokenTest {
    private final List<String> events = new ArrayList<>();
    private final ProvingToken.OnProvingListener listener = new ProvingToken.OnProvingListener() {
        @Override
        public void proving(String token) {
            events.add("token " + token);
        }

        @Override
        public void provingErr(Throwable t) {
            events.add("error");
        }
    };

    /**
     * Retrofit tells a device from a plain JVM by the VM's name, which Robolectric leaves as the
     * JVM's. The @Config above gives this class a sandbox of its own, so Retrofit first looks here;
     * named Dalvik then, it answers on the main thread as on a device.
     */
    @Before
    public void onTheDevice() {
        // The real name is kept and restored in finally, even if building throws, so the rest of
        // the JVM still sees its own name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // The builder itself is thrown away; only the platform Retrofit picks while the name
            // reads Dalvik matters.
            new Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static long now() {
        // Seconds, as the expiry is stored here: now() + 60 is one minute ahead.
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void aStoredTokenStillValidIsHandedBackWithoutAskingTheServer() throws Exception {
        PreferencesTools.putString("serviceToken", "stored");
        PreferencesTools.putLong("serviceTokenTerm", now() + 60);
        ProvingToken.getThis().provingToken(listener);
        // Checked right after the call, so the stored token must be delivered synchronously.
        assertEquals("[token stored]", events.toString());
        // Waiting and running the looper shows no request follows to add an error later.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[token stored]", events.toString());
    }

    @Test
    public void anExpiredOrMissingTokenIsAskedForAndTheFailureReported() throws Exception {
        PreferencesTools.putString("serviceToken", "stored");
        // One second in the past already counts as expired.
        PreferencesTools.putLong("serviceTokenTerm", now() - 1);
        ProvingToken.getThis().provingToken(listener);
        awaitMain(() -> events.size() == 1);
        assertEquals("[error]", events.toString());
        // This failure toasts the timeout text, unlike the authorization-failure text the last
        // test gets once a server answers.
        assertEquals("连接超时～", ShadowToast.getTextOfLatestToast());

        // A future expiry with no stored token still leads to a request.
        PreferencesTools.remove("serviceToken");
        PreferencesTools.putLong("serviceTokenTerm", now() + 60);
        ProvingToken.getThis().provingToken(listener);
        awaitMain(() -> events.size() == 2);
        assertEquals("[error, error]", events.toString());
        // Each of the two failures shows its own toast.
        assertTrue(ShadowToast.shownToastCount() == 2);
    }

    /**
     * The token server's fixed address stays: a local server answers it as its HTTPS proxy, with a
     * certificate for that name that the JVM is told to trust.
     */
    @Test
    public void theServerIsAskedAndAnAnswerWithoutATokenIsReportedAndToastedAsAFailure() throws Exception {
        // The certificate is issued for the token host's name, so hostname checks pass on the
        // connection through the proxy.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("api.service.example").build();
        File trustStore = File.createTempFile("trust", ".p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // Loading with nulls creates an empty store to add the certificate to.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("server", certificate.certificate());
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            // The store is written with the password "test", the same one given to the JVM below.
            keyStore.store(out, "test".toCharArray());
        }
        MockWebServer server = new MockWebServer();
        // The second argument makes the server expect a proxy CONNECT and switch to TLS only when
        // a response with UPGRADE_TO_SSL_AT_END is served.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        // These set the JVM's default trust store, used for HTTPS connections made through the
        // default SSL setup.
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "test");
        // The HTTPS proxy properties send the request for the fixed address to the local server.
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        try {
            // Three failing answers: HTTP 500, code 10001, and code 10000 with an empty access
            // token; each must end as an error with the authorization-failure toast.
            String[] answers = {null, "{\"code\":10001}", "{\"code\":10000,\"data\":{\"access_token\":\"\",\"expires\":7200}}"};
            for (int i = 0; i < answers.length; i++) {
                // Each request takes two queued responses: the first answers the proxy CONNECT and
                // switches to TLS, the second is the actual reply.
                server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
                server.enqueue(answers[i] == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(answers[i]));
                // Clears earlier toasts so the text checked comes from this round only.
                ShadowToast.reset();
                ProvingToken.getThis().provingToken(listener);
                // i changes with the loop, so a final copy is needed for the lambda.
                int answered = i + 1;
                awaitMain(() -> events.size() == answered);
                assertEquals("error", events.get(i));
                assertEquals("服务器授权失败！", ShadowToast.getTextOfLatestToast());
            }
            // None of the three failures left a non-empty token stored.
            assertEquals("", PreferencesTools.getString("serviceToken", ""));

            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
            // Code 10000 with a non-empty access token is the one answer taken as success.
            server.enqueue(new MockResponse().setBody("{\"code\":10000,\"data\":{\"access_token\":\"fresh\",\"expires\":7200}}"));
            ProvingToken.getThis().provingToken(listener);
            awaitMain(() -> events.size() == answers.length + 1);
            assertEquals("token fresh", events.get(answers.length));
            assertEquals("fresh", PreferencesTools.getString("serviceToken", ""));
        } finally {
            // Cleared in finally so later tests in the JVM do not send HTTPS to a closed server or
            // use a deleted trust store.
            for (String property : new String[]{"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "https.proxyHost", "https.proxyPort"}) {
                System.clearProperty(property);
            }
            server.shutdown();
            trustStore.delete();
        }
    }
}
