// Stand-in for Firebase datatransport's database executor (type only: the files read it, nothing runs on it).
package executor;

public final class DbExecutor {
}
