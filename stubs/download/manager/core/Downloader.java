// Stands in for the renamed file downloader the app names (not served by any registry). The app only declares a
// field of this type (GameZipManager) and never calls it, so the class has no members.
package download.manager.core;

public class Downloader {
}
