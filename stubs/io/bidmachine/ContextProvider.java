// Stand-in for BidMachine SDK internal io.bidmachine.ContextProvider: what a network adapter loads with (type only).
package io.bidmachine;

public interface ContextProvider {
}
