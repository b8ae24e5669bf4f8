/*
 * Quartz listener that, after each observed job has run, passes the execution context back to the
 * job instance so it can finish; the before-run and vetoed callbacks do nothing.
 */
package org.cytato.vremanagement.executor.scheduler;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;

/**
 * A {@link JobListener} for launched jobs.
 */
public class SmartExecutorJobListener implements JobListener {

	@Override
	public String getName() {
		// Yields "SmartExecutorJobListener", the name Quartz uses to identify this listener.
		return getClass().getSimpleName();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void jobToBeExecuted(JobExecutionContext context) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void jobExecutionVetoed(JobExecutionContext context) {
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
		// The cast requires every observed job to be a SmartExecutorJob; any other job type throws
		// ClassCastException here.
		final SmartExecutorJob smartExecutorJob = (SmartExecutorJob) context.getJobInstance();
		// Runs whether or not jobException is set, so a failed run is also marked finished.
		smartExecutorJob.finished(context);
	}
}
