// Stand-in for an analytics-connector event handler (firebase internal; type only: handlers are stored and handed on).
package mDcT56H9PWn3jrLFVq0e8VoP;

public interface X389cSQZxQgsn {
}
