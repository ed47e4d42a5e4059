package P1;

import java.io.File;

/** Stand-in for Firebase Installations' persisted installation: the file that caches the id. */
public final class f {
    private final File a;

    public f(File directory) {
        a = directory;
    }

    public File p() {
        return new File(a, "PersistedInstallation.json");
    }
}
