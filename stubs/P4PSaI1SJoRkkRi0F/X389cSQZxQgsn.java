// Stand-in for Crashlytics' native component (firebase-crashlytics internal; type only: it is handed on, nothing more).
package P4PSaI1SJoRkkRi0F;

public class X389cSQZxQgsn {
}
