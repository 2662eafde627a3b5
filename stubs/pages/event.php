<!DOCTYPE html>
<!-- Stand-in page of the stand-in backend (stubs/server): says what the real page is. -->
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>Events</title></head>
<body><h1>Events</h1><p>Current events of the service (Settings &gt; Events, Korean).</p><p>(Stand-in page.)</p></body></html>
