<html><body><p>Events refreshed.</p></body></html>
