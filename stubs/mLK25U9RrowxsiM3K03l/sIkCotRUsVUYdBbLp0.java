// Stand-in for an SDK event consumer type (Firebase/ExoPlayer internal): told each event.
package mLK25U9RrowxsiM3K03l;

public interface sIkCotRUsVUYdBbLp0 {
    void invoke(Object event);
}
