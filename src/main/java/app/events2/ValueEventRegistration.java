/*
 * An EventRegistration that carries a QuerySpec and an EventListener as public final fields and
 * exposes the listener through getListener.
 */
package app.events2;

import listener.EventListener;
import core.Event;
import core.Path;

public class ValueEventRegistration extends EventRegistration {

    public final QuerySpec query;
    public final EventListener listener;

    public ValueEventRegistration(QuerySpec query, Path syncTreePath, EventListener listener) {
        super();
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void raiseEvent(Event eventData) {
        throw null;
    }

    @Override
    public EventListener getListener() {
        return listener;
    }

    @Override
    public boolean matches(EventRegistration other) {
        // Registrations of other classes, including other EventRegistration subclasses, are never
        // reported as matching.
        if (other instanceof ValueEventRegistration) {
            throw null;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // null and objects of other types compare unequal.
        if (other instanceof ValueEventRegistration) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        // A fixed label carrying no query or listener details.
        return "ValueEventRegistration";

    }
}
