package P1;

/** Stand-in for Firebase Installations: hands out the installation id. */
public interface d_2 {
    h1.h_2 a();
}
